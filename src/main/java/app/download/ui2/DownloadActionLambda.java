package app.download.ui2;

import ru.zendetec.pinterest.downloader.R;
import androidx.compose.runtime.m;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zendetec.pinterest.downloader.core.domain.entity.download.DownloadInfo;

import app.download3.WorkDownloadManager;
import app.permission.StoragePermissionHelper;

/**
 * Callbacks of {@link DownloadFragment}, picked by {@code type}: two show a
 * message, one hands the media to the permission helper and one starts the
 * download of a single media item.
 */
public final class DownloadActionLambda implements Function1 {
	/**
	 * type selects the action in invoke: 0 and 2 show a message, 1 requests storage permission,
	 * and any other value starts a download.
	 */
	public final int type;
	public final DownloadFragment fragment;

	public DownloadActionLambda(DownloadFragment downloadFragment, int type) {
		this.type = type;
		this.fragment = downloadFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		DownloadFragment downloadFragment = this.fragment;
		switch (this.type) {
			case 0:
				downloadFragment.showMessage(R.string.choose_media_nothing_selected);
				return unit;
			// The media item is not downloaded here; it goes, with the fragment, into the callback
			// given to the permission request.
			case 1:
				DownloadInfo media = (DownloadInfo) obj;
				StoragePermissionHelper storagePermissionHelper
					= (StoragePermissionHelper) downloadFragment.eventBusLazy.getValue();
				storagePermissionHelper.requestStoragePermission(new m(29, downloadFragment, media));
				return unit;
			case 2:
				downloadFragment.showMessage(R.string.storage_permission_denied);
				return unit;
			// Every type other than 0, 1 or 2 ends up here and downloads the item with no
			// permission request.
			default:
				DownloadInfo media2 = (DownloadInfo) obj;
				((WorkDownloadManager) downloadFragment.downloadStartHelper.getValue()).downloadSingleMedia(media2);
				return unit;
		}
	}
}
