// Stand-in for the image loader's transition (not served).
package transition

interface ImageTransition
