/*
 * Turns a stored target and an integer kind into a value each time invoke runs, so one function
 * type can serve many call sites that differ only in what they build. Invoke casts target to the
 * type its kind expects, and a mismatched pair fails with ClassCastException before any work
 * starts. Most kinds hand target to a single constructor or static call. Kind 8 instead lists the
 * class loader's resource roots, pairing plain directories with the system file system and jar
 * files with a file system indexed from the jar's central directory. Nothing is cached here, so
 * every invoke repeats its work.
 */
package app.dispatch

import ru.zendetec.pinterest.downloader.R
import actual.JarSubtitle
import androidx.appcompat.widget.AppCompatTextView
import archive.IndexedRecord
import archive.ZipEntry
import archive.ZipFiles
import app.browser.BrowserFragment
import app.browser.WebPageViewModelFactory
import com.inmobi.media.A0
import com.inmobi.media.Ed
import com.inmobi.media.Ic
import com.inmobi.media.L0
import com.inmobi.media.V5
import com.inmobi.media.Wm
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.x0_2
import app.binding.ImageLoadingBinding
import app.binding.VideoItemBinding2 as VideoPlayerBinding
import descriptors.ContextDescriptor
import descriptors.SerialDescriptorImpl
import app.download6.DownloadViewModel
import app.feedback.FeedbackFragment
import app.feedback.ShareViewModelFactory
import okio.Path
import okio.BufferedSource
import okio.buffer
import filesystem.ZipFileSystem
import internals.DescriptorHashes
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import kotlin.Pair
import kotlinx.serialization.descriptors.SerialDescriptor
import org.zaldetra.moloco.impl.k
import org.zaldetra.sdk.databinders.location.LocationDataSourceImpl
import org.zaldetra.sdk.utils.di.InstanceType
import org.zaldetra.sdk.utils.keyvaluestorage.KeyValueStorageImpl
import org.zaldetra.sdk.utils.visibilitytracker.VisibilityTracker
import ru.zendetec.pinterest.downloader.screens.view.error.DownloadCounterView
import ru.zendetec.pinterest.downloader.screens.view.error.ErrorCounterView
import ru.zendetec.pinterest.downloader.screens.view.menu.ExtendedPopupMenu
import ru.zendetec.pinterest.downloader.screens.view.video.VideoPlayer
import zipformat.EocdRecord

// Shared lazy initializer; kind selects which value is built from target.
@OptIn(InternalSerializationApi::class)
class LazyProvider(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {

    /**
     * Dispatch depends on kind alone and target is never checked before the cast; any kind outside
     * 0 to 28, negatives included, falls into the last branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val serializer = target as PolymorphicSerializer
            // Builds an open polymorphic descriptor under the fixed serial name with no type
            // parameter descriptors, handing the builder receiver to x0_2 created from the
            // serializer.
            val descriptor = buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic",
                PolymorphicKind.OPEN,
                *arrayOf<SerialDescriptor>(),
            ) { x0_2(serializer, 8).invoke(this) }
            // The built descriptor is wrapped together with the serializer's base class, so the
            // result carries both the structure and the class it stands for.
            ContextDescriptor(descriptor, serializer.baseClass)
        }
        1 -> {
            val descriptor = target as SerialDescriptorImpl
            // The hash covers the descriptor and its type parameter descriptors, so two
            // descriptors whose type arguments differ hash apart.
            DescriptorHashes.hashCodeImpl(descriptor, descriptor.typeParameterDescriptors)
        }
        2 -> {
            // Each call makes a new factory bound to the given fragment; kind 3 does the same for
            // the browser fragment.
            ShareViewModelFactory(target as FeedbackFragment)
        }
        3 -> {
            WebPageViewModelFactory(target as BrowserFragment)
        }
        // Kinds 4 and 5 look up the same id inside different counter views; findViewById returns
        // null when the view holds no child with that id.
        4 -> {
            (target as DownloadCounterView).findViewById<AppCompatTextView>(R.id.tvCount)
        }
        5 -> {
            (target as ErrorCounterView).findViewById<AppCompatTextView>(R.id.tvCount)
        }
        6 -> {
            ExtendedPopupMenu.findPopupHelper(target as ExtendedPopupMenu)
        }
        7 -> {
            // Returns target as it was given, so this kind only defers handing over an existing
            // value.
            target
        }
        8 -> {
            // The result is a list of pairs, each joining a file system with the root path to read
            // from it, built from the record's class loader and system file system.
            val indexedRecord = target as IndexedRecord
            val classLoader = indexedRecord.classLoader
            val systemFileSystem = indexedRecord.systemFileSystem
            val directoryRoots = ArrayList<Pair<Any, Path>>()
            // Asking for the empty resource name yields one URL per classpath root; only file:
            // URLs are kept, converted through JarSubtitle.fromFile, and any other protocol adds
            // nothing.
            for (url in Collections.list(classLoader.getResources(""))) {
                val pair = if (url.protocol != "file") {
                    null
                } else {
                    Pair(systemFileSystem, JarSubtitle.fromFile(File(url.toURI())))
                }
                if (pair != null) {
                    directoryRoots.add(pair)
                }
            }
            val jarRoots = ArrayList<Pair<Any, Path>>()
            // Each jar that carries a manifest shows up here; a URL that does not start with
            // jar:file: or lacks the ! separator adds nothing.
            for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                val spec = url.toString()
                var pair: Pair<Any, Path>? = null
                if (spec.startsWith("jar:file:")) {
                    val separatorIndex = spec.indexOf("!")
                    if (separatorIndex != -1) {
                        // For jar:file:/a/b.jar!/META-INF/MANIFEST.MF, substring(4,
                        // separatorIndex) drops the jar: prefix and yields file:/a/b.jar, which
                        // becomes the archive path.
                        val zipPath = JarSubtitle.fromFile(File(URI.create(spec.substring(4, separatorIndex))))
                        // This handle must be closed on every path: the outer catch closes it
                        // before rethrowing, and the success path closes it after the index is
                        // built.
                        val fileHandle = systemFileSystem.openReadOnly(zipPath)
                        val zipFileSystem = try {
                            // Scan backwards for the end of central directory record.
                            var scanOffset = fileHandle.size() - 22
                            // An end record is at least 22 bytes, so a shorter file cannot be a
                            // zip.
                            if (scanOffset < 0L) {
                                throw IOException("not a zip: size=" + fileHandle.size())
                            }
                            // The comment length is a 16-bit field, so the search stops about 64
                            // KiB before the last candidate; a 1,000,000-byte file scans offsets
                            // 999,978 down to 934,442.
                            val stopOffset = Math.max(scanOffset - 65536L, 0L)
                            var source: BufferedSource
                            var diskNumber = 0
                            var diskWithCentralDir = 0
                            var entryCount = 0L
                            var totalEntryCount = 0L
                            do {
                                // Every step opens a fresh buffered source one byte earlier and
                                // tests the first four little-endian bytes against the end record
                                // signature.
                                source = fileHandle.source(scanOffset).buffer()
                                try {
                                    if (source.readIntLe() == 101010256) {
                                        // Masking with 0xffff reads each 16-bit field as unsigned,
                                        // so counts above 32767 do not turn negative.
                                        diskNumber = source.readShortLe().toInt() and 0xffff
                                        diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                        entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                        totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                        break
                                    }
                                } catch (readError: Throwable) {
                                    source.close()
                                    throw readError
                                }
                                source.close()
                                // Stepping stops with an error once the offset drops below the
                                // window; on a match, scanOffset stays at the record start and
                                // later locates the zip64 locator.
                                scanOffset -= 1L
                                if (scanOffset < stopOffset) {
                                    throw IOException("not a zip: end of central directory signature not found")
                                }
                            } while (true)
                            var commentByteCount = 0
                            var eocd = try {
                                // Differing entry counts or a nonzero disk number mean the archive
                                // spans several disks, which this reader rejects.
                                if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                // Skips the four-byte central directory size, which the index does
                                // not need.
                                source.skip(4L)
                                // The 32-bit offset is masked to unsigned so offsets past 2 GiB
                                // stay positive.
                                val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                commentByteCount = source.readShortLe().toInt() and 0xffff
                                val eocdRecord = EocdRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                // Reading the comment moves past it; only its length is kept, for
                                // use in a zip64 record.
                                source.readUtf8(commentByteCount.toLong())
                                eocdRecord
                            } catch (readError: Throwable) {
                                source.close()
                                throw readError
                            }
                            source.close()
                            // A zip64 locator, if present, sits right before the end of central directory record.
                            val zip64LocatorOffset = scanOffset - 20
                            // With the end record at offset 1,000, the locator would start at 980;
                            // offsets of zero or less leave no room for one, so zip64 is not
                            // checked.
                            if (zip64LocatorOffset > 0L) {
                                val locatorSource = fileHandle.source(zip64LocatorOffset).buffer()
                                var locatorError: Throwable? = null
                                try {
                                    // Without the locator signature the 32-bit values from the end
                                    // record stand.
                                    if (locatorSource.readIntLe() == 117853008) {
                                        val diskWithZip64Eocd = locatorSource.readIntLe()
                                        val zip64EocdOffset = locatorSource.readLongLe()
                                        // The locator's last field must be 1 and its disk 0, else
                                        // the archive spans disks.
                                        if (locatorSource.readIntLe() != 1 || diskWithZip64Eocd != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        val zip64Source = fileHandle.source(zip64EocdOffset).buffer()
                                        var zip64Error: Throwable? = null
                                        try {
                                            val signature = zip64Source.readIntLe()
                                            if (signature != 101075792) {
                                                throw IOException("bad zip: expected "
                                                        + ZipFiles.getHex(101075792) + " but was "
                                                        + ZipFiles.getHex(signature))
                                            }
                                            // Twelve bytes cover the record size and both version
                                            // fields, reaching the disk numbers.
                                            zip64Source.skip(12L)
                                            val zip64DiskNumber = zip64Source.readIntLe()
                                            val zip64DiskWithCentralDir = zip64Source.readIntLe()
                                            val zip64EntryCount = zip64Source.readLongLe()
                                            // Both 64-bit entry counts must agree and both disk
                                            // numbers must be 0, matching the spanning rule above.
                                            if (zip64EntryCount != zip64Source.readLongLe()
                                                    || zip64DiskNumber != 0 || zip64DiskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the 64-bit central directory size to reach its
                                            // offset.
                                            zip64Source.skip(8L)
                                            val zip64CentralDirectoryOffset = zip64Source.readLongLe()
                                            // The zip64 count and offset replace the 16- and
                                            // 32-bit ones, while the comment length from the end
                                            // record is kept.
                                            eocd = EocdRecord(zip64EntryCount, zip64CentralDirectoryOffset, commentByteCount)
                                        } catch (readError: Throwable) {
                                            // A read error stays the one thrown, with any close
                                            // error attached as suppressed; a close error is
                                            // thrown by itself only when reading succeeded.
                                            try {
                                                zip64Source.close()
                                            } catch (closeError: Throwable) {
                                                readError.addSuppressed(closeError)
                                            }
                                            zip64Error = readError
                                        }
                                        if (zip64Error == null) {
                                            try {
                                                zip64Source.close()
                                            } catch (closeError: Throwable) {
                                                zip64Error = closeError
                                            }
                                        }
                                        if (zip64Error != null) {
                                            throw zip64Error
                                        }
                                    }
                                } catch (readError: Throwable) {
                                    try {
                                        locatorSource.close()
                                    } catch (closeError: Throwable) {
                                        readError.addSuppressed(closeError)
                                    }
                                    locatorError = readError
                                }
                                // Same close order as for the zip64 source: close errors surface
                                // only when nothing else failed.
                                if (locatorError == null) {
                                    try {
                                        locatorSource.close()
                                    } catch (closeError: Throwable) {
                                        locatorError = closeError
                                    }
                                }
                                if (locatorError != null) {
                                    throw locatorError
                                }
                            }
                            val entries = ArrayList<ZipEntry>()
                            val directorySource = fileHandle.source(eocd.centralDirectoryOffset).buffer()
                            var directoryError: Throwable? = null
                            try {
                                // The loop reads exactly the count from the chosen end record, so
                                // a count above the real number of entries makes readEntry fail on
                                // later bytes.
                                for (index in 0L until eocd.entryCount) {
                                    val entry = ZipFiles.readEntry(directorySource)
                                    // A local header must lie before the central directory; an
                                    // offset at or past it rejects the whole archive.
                                    if (entry.offset >= eocd.centralDirectoryOffset) {
                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                    }
                                    // Entries failing JarSubtitle.keepPath are read but left out
                                    // of the index.
                                    if (JarSubtitle.keepPath(entry.canonicalPath)) {
                                        entries.add(entry)
                                    }
                                }
                            } catch (readError: Throwable) {
                                try {
                                    directorySource.close()
                                } catch (closeError: Throwable) {
                                    readError.addSuppressed(closeError)
                                }
                                directoryError = readError
                            }
                            // Again the read error wins and a close error is only thrown when the
                            // loop finished cleanly.
                            if (directoryError == null) {
                                try {
                                    directorySource.close()
                                } catch (closeError: Throwable) {
                                    directoryError = closeError
                                }
                            }
                            if (directoryError != null) {
                                throw directoryError
                            }
                            // The index is built from the kept entries only, after the directory
                            // source is closed.
                            val index = ZipFiles.buildIndex(entries)
                            // The zip file system is given the archive path and the system file
                            // system, not the handle, which is closed right after.
                            ZipFileSystem(zipPath, systemFileSystem, index)
                        } catch (openError: Throwable) {
                            try {
                                fileHandle.close()
                            } catch (closeError: Throwable) {
                                openError.addSuppressed(closeError)
                            }
                            throw openError
                        }
                        // Errors while closing are ignored once the archive has been read.
                        try {
                            fileHandle.close()
                        } catch (closeError: Throwable) {
                        }
                        // Each archive is paired with IndexedRecord.ROOT as the path to read from
                        // it.
                        pair = Pair(zipFileSystem, IndexedRecord.ROOT)
                    }
                }
                if (pair != null) {
                    jarRoots.add(pair)
                }
            }
            // Directory roots come before jar roots in the combined list, each group in class
            // loader order.
            directoryRoots + jarRoots
        }
        9 -> {
            // Kinds 9 to 18 each pass the cast target to one call and return its result unchanged.
            org.zaldetra.applovin.impl.a_2(target as org.zaldetra.applovin.impl.c)
        }
        10 -> {
            org.zaldetra.applovin.impl.d(target as org.zaldetra.applovin.impl.f)
        }
        11 -> {
            org.zaldetra.applovin.impl.h(target as org.zaldetra.applovin.impl.j)
        }
        12 -> {
            org.zaldetra.moloco.impl.d(target as org.zaldetra.moloco.impl.e)
        }
        13 -> {
            org.zaldetra.moloco.impl.h(target as org.zaldetra.moloco.impl.i)
        }
        14 -> {
            k(target as org.zaldetra.moloco.impl.l)
        }
        15 -> {
            LocationDataSourceImpl.a(target as LocationDataSourceImpl)
        }
        16 -> {
            InstanceType.Singleton.a(target as InstanceType.Singleton)
        }
        17 -> {
            KeyValueStorageImpl.a(target as KeyValueStorageImpl)
        }
        18 -> {
            VisibilityTracker.b(target as VisibilityTracker)
        }
        19 -> {
            val viewModel = target as DownloadViewModel
            // Both flags are reset and Unit is returned, so callers of this kind get no value
            // back.
            viewModel.isProcessing.setIfChanged(false)
            viewModel.hasError.setIfChanged(false)
            Unit
        }
        20 -> {
            // The call receives the binding's imageOne view and its result is dropped for Unit.
            com.bumptech.glide.e.g((target as ImageLoadingBinding).imageOne)
            Unit
        }
        21 -> {
            // Builds a binding over the given player view on each call.
            VideoPlayerBinding.bind(target as VideoPlayer)
        }
        // Each invoke yields a fresh iterator from the start; a primitive array such as IntArray
        // fails this cast, as only object arrays match Array<Any?>.
        22 -> {
            (target as Array<Any?>).iterator()
        }
        // Works for any Iterable, including collections, and restarts from the first element on
        // each call.
        23 -> {
            (target as Iterable<*>).iterator()
        }
        24 -> {
            // Kinds 24 to 28 each cast target and return the result of one static call on that
            // same class.
            A0.b(target as A0)
        }
        25 -> {
            Ed.a(target as Ed)
        }
        26 -> {
            Ic.a(target as Ic)
        }
        27 -> {
            L0.a(target as L0)
        }
        28 -> {
            V5.a(target as V5)
        }
        else -> {
            // Reached by every kind without its own branch, so such a kind paired with a target
            // other than Wm fails the cast.
            Wm.a(target as Wm)
        }
    }
}
