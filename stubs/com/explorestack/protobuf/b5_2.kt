// Stand-in for an interface of Appodeal's shaded protobuf (not served): none of its members is called.
package com.explorestack.protobuf

interface b5_2
