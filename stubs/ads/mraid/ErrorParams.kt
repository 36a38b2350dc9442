// Stand-in for an ad SDK's MRAID error parameters, which no registry serves.
package ads.mraid

class ErrorParams(val errorCode: Int)
