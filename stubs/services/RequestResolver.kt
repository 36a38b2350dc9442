// Stand-in for the image loader's request service (not served).
package services

class RequestResolver
