// Stand-in for a Smaato SDK remote-config type, which no registry serves.
package com.smaato.sdk.core.remoteconfig.publisher

interface d
