// Stand-in for the image loader's default (cross-fade) transition (not served).
package transition

class DefaultImageTransition : ImageTransition
