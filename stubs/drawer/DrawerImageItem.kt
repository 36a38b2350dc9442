// Stand-in for a chat SDK's drawer image item (not served): what its row shows.
package drawer

class DrawerImageItem(
    val imageUrl: String?,
    val showImage: Boolean,
    val title: String?,
    val showTitle: Boolean,
    val subtitle: String?,
    val showSubtitle: Boolean,
    val buttonText: String?,
    val showButton: Boolean,
)
