// Stand-in for kotlinx-serialization's PolymorphicKind.OPEN under the name the decompiled code uses.
package descriptors

import kotlinx.serialization.descriptors.PolymorphicKind

val OpenPolymorphicKind = PolymorphicKind.OPEN
