/*
 * Carries out what one view-model stream asks of the media viewer. Each instance is built for a
 * single kind, and invoke casts the emitted value to the type that kind expects before acting.
 * Depending on the kind, it changes the fragment's views, shows a toast, shares or copies text,
 * opens another screen, or starts a download. Kinds 0 to 28 have their own branches, and any other
 * kind, including 29 from the fragment's blurEnabled observer, lands in the blur branch. A value
 * of the wrong type throws ClassCastException, since no branch checks before casting.
 */
package app.download6

import ru.zendetec.pinterest.downloader.R
import navigation.ActivityHolder
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.graphics.ColorUtils
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import animation.ViewAnimationAction
import blur.BlurViewController
import blurscript.ContextBlurAlgorithm
import com.google.android.material.color.MaterialColors
import content.Caption
import dialogs.ChooseLangDialog
import app.download3.WorkDownloadManager
import indicator.PositionState
import app.mainscreen.MainFragment
import io.bidmachine.w1
import movement.MediaMovementMethod
import app.diff.BaseMediaItem
import app.diff.MediaItem2
import app.diff.ResourceItem
import app.permission.StoragePermissionHelper
import app.download.ui2.DownloadFragment
import feedback.SectionItem
import ru.zendetec.pinterest.downloader.core.domain.entity.download.DownloadInfo
import app.feedback.FeedbackFragment
import app.errors.ApiErrorResponse
import app.media3.LocalMediaResource
import utils.shareText
import views.fadeOut

/**
 * Обработчики событий view-модели вьюера.
 *
 * [kind] выбирает обрабатываемое событие и определяет точный тип входного значения.
 */
class ViewerEventHandler(
    private val fragment: MediaViewerFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val visible = value as Boolean
                fragment.binding.toolbar.isVisible = visible
            }
            1 -> {
                val text = value as String
                val ctx = fragment.requireContext()
                val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip gets a null label, and the copied text replaces whatever was on the
                // clipboard.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
            }
            2 -> {
                val visible = value as Boolean
                fragment.binding.blurView.isVisible = visible
            }
            // Kinds 3 to 8 ignore the value and only show a fixed toast through showMessage.
            3 -> {
                fragment.showMessage(R.string.viewer_page_loading)
            }
            4 -> {
                fragment.showMessage(R.string.viewer_download_started)
            }
            5 -> {
                fragment.showMessage(R.string.viewer_download_complete)
            }
            6 -> {
                fragment.showMessage(R.string.viewer_link_download_reset)
            }
            7 -> {
                fragment.showMessage(R.string.viewer_page_loading_error)
            }
            8 -> {
                fragment.showMessage(R.string.viewer_download_canceled)
            }
            // Kinds 9 and 19 both send text through shareText; they differ only in which stream
            // feeds them.
            9 -> {
                val text = value as String
                val ctx = fragment.requireContext()
                ctx.shareText(text)
            }
            10 -> {
                val media = value as ApiErrorResponse
                val shareFragment: Fragment = FeedbackFragment()
                shareFragment.arguments = Bundle().apply {
                    // The error response reaches FeedbackFragment as a Serializable argument under
                    // ARG_SHARE_MEDIA_INFO, so the receiving side must read that same key.
                    putSerializable("ARG_SHARE_MEDIA_INFO", media)
                }
                ActivityHolder.navigateTo(fragment.activityHolder, shareFragment, 12)
            }
            11 -> {
                val visible = value as Boolean
                // Only a false value acts, by fading the toolbar out; true does nothing here,
                // because showing goes through kind 0.
                if (!visible) {
                    fragment.binding.toolbar.fadeOut(ViewAnimationAction(8))
                }
            }
            12 -> {
                val page = value as BaseMediaItem
                // page.media must be a LocalMediaResource or the cast throws. The uri is then
                // paired with an image MIME type for MediaItem2 and a video one for ResourceItem,
                // and any other page type does nothing.
                val uri = Uri.parse((page.media as LocalMediaResource).uri)
                when (page) {
                    is MediaItem2 -> w1.K(fragment.requireContext(), uri, "image/*")
                    is ResourceItem -> w1.K(fragment.requireContext(), uri, "video/*")
                }
            }
            13 -> {
                fragment.showMessage(R.string.already_downloaded_message)
            }
            14 -> {
                val visible = value as Boolean
                fragment.binding.loadingView.isVisible = visible
            }
            15 -> {
                fragment.showMessage(R.string.error_viewer_message)
            }
            16 -> {
                val height = value as Int
                // The value is a pixel height written straight into the pager's layout params.
                fragment.binding.viewPager.updateLayoutParams { this.height = height }
            }
            17 -> {
                val post = value as SectionItem
                val postFragment: Fragment = DownloadFragment()
                postFragment.arguments = Bundle().apply {
                    putSerializable("ARG_POST_INFO", post)
                }
                ActivityHolder.navigateTo(fragment.activityHolder, postFragment, 12)
            }
            18 -> {
                ActivityHolder.navigateTo(fragment.activityHolder, MainFragment(), 12)
            }
            19 -> {
                val text = value as String
                fragment.requireContext().shareText(text)
            }
            20 -> {
                (fragment.storagePermissionHelper.value as StoragePermissionHelper)
                    .requestStoragePermission { MediaEventHandler(fragment, 1).invoke(it) }
            }
            21 -> {
                fragment.showMessage(R.string.storage_permission_denied)
            }
            22 -> {
                val ctx = fragment.requireContext()
                ChooseLangDialog(ctx, MediaDeferredProvider(fragment, 2)).show()
            }
            23 -> {
                val downloadInfo = value as DownloadInfo
                (fragment.downloaderDelegate.value as WorkDownloadManager).download(downloadInfo)
            }
            24 -> {
                val state = value as PositionState
                fragment.binding.pageIndicator.apply {
                    setCount(state.allItemCount)
                    setSelection(state.currentItemPosition)
                }
            }
            25 -> {
                val visible = value as Boolean
                fragment.binding.pageIndicator.isVisible = visible
            }
            26 -> {
                val state = value as PositionState
                // The position is held zero-based and shown one-based: currentItemPosition 2 with
                // allItemCount 5 formats with 3 and 5.
                fragment.binding.counterText.text = fragment.getString(
                    R.string.media_position_format,
                    state.currentItemPosition.inc(),
                    state.allItemCount
                )
            }
            27 -> {
                val visible = value as Boolean
                fragment.binding.counterText.isVisible = visible
            }
            28 -> {
                val caption = value as Caption
                with(fragment.binding.descriptionText) {
                    val username = caption.username
                    val description = caption.caption

                    // A username of only spaces counts as empty, so neither the name prefix nor
                    // the name span is added. When it does count, the untrimmed name is used.
                    val hasUsername = username.trim().isNotEmpty()
                    // The user name is plain text: only the description is read as HTML, so the
                    // name stands in the shown text as it is written and the description's spans
                    // start at nameEnd.
                    val nameEnd = if (hasUsername) username.length else 0
                    // For username "user1" and description "a\nb", the builder holds "user1 "
                    // followed by a, a line break and b. nameEnd is 5, so the name span covers 0
                    // to 5 and the description spans begin at the separating space.
                    val spanned = SpannableStringBuilder(if (hasUsername) "$username " else "")
                        .append(HtmlCompat.fromHtml(description.replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_COMPACT))
                    val spannableString = SpannableString(spanned)

                    if (hasUsername) {
                        spannableString.setSpan(
                            MediaLinkSpan(fragment, 1),
                            0,
                            username.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    // spanned.length equals the SpannableString's length because the latter was
                    // copied from the builder, so the description spans run exactly to the end of
                    // the text.
                    spannableString.setSpan(
                        MediaLinkSpan(fragment, 0),
                        nameEnd,
                        spanned.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val textColor = com.bumptech.glide.f.t(android.R.attr.textColorPrimary, fragment.requireContext())
                    spannableString.setSpan(
                        ForegroundColorSpan(textColor),
                        nameEnd,
                        spanned.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    text = spannableString
                    // A new MediaMovementMethod, with its handler on the main looper, is attached
                    // on every caption update.
                    movementMethod = MediaMovementMethod().apply {
                        handler = Handler(Looper.getMainLooper())
                    }
                }
            }
            else -> {
                // Kinds not listed above, 29 among them, reach this branch and expect a Boolean.
                val enabled = value as Boolean
                val binding = fragment.binding
                if (enabled) {
                    val blurView = binding.blurView
                    val container = binding.container
                    blurView.background = null
                    // The overlay is the theme's colorBlurOverlay with its alpha replaced by the
                    // blur_overlay_alpha integer, which setAlphaComponent requires to be in 0 to
                    // 255.
                    val overlayColor = ColorUtils.setAlphaComponent(
                        MaterialColors.getColor(container, R.attr.colorBlurOverlay),
                        fragment.resources.getInteger(R.integer.blur_overlay_alpha)
                    )
                    val blurRadius = fragment.resources.getInteger(R.integer.blur_radius).toFloat()
                    // Контроллер размытия подменяется вручную, фон контейнера очищает кадр
                    val controller = BlurViewController(blurView, container, blurView.overlayColor)
                    // The old controller is destroyed before the new one is assigned, so the view
                    // never keeps the previous one running.
                    blurView.blurController.destroy()
                    blurView.blurController = controller
                    controller.frameClearDrawable = container.background
                    controller.blurAlgorithm = ContextBlurAlgorithm(blurView.context)
                    controller.blurRadius = blurRadius
                    controller.setBlurAutoUpdate(true)
                    controller.hasFixedTransformationMatrix = true
                    // The constructor was given blurView.overlayColor; this call replaces it with
                    // the themed colour computed above.
                    controller.setOverlayColor(overlayColor)
                } else {
                    binding.blurView.blurController.z()
                    // With blur off, the view shows the colorBlurOverlay colour without the alpha
                    // change used for the blurred overlay.
                    binding.blurView.setBackgroundColor(MaterialColors.getColor(binding.container, R.attr.colorBlurOverlay))
                }
            }
        }
    }
}
