// Stand-in for a Smaato SDK holder under the name the merged code calls it by (not served): the three values its callers read.
package com.smaato.sdk.core.remoteconfig.publisher

class MediaTaskHolder(val primary: Any?, val secondary: Any?, val tertiary: Any?)
