// Stand-in for a Unity Ads SCAR adapter type, which no registry serves.
package com.unity3d.scar.adapter.common

interface a_2
