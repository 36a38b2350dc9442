// Stand-in for the protobuf Struct the ad SDKs bundle (not served).
package com.explorestack.protobuf

class Struct
