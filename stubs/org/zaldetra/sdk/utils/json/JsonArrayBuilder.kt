// Stand-in for the ad SDK's JSON array builder (not served): only the type, which e kind 3 takes.
package org.zaldetra.sdk.utils.json

class JsonArrayBuilder
