// Stand-in for an ad SDK's renderer actions (no registry serves it): what a gesture on a rendered view does.
package actions

interface ViewAction
