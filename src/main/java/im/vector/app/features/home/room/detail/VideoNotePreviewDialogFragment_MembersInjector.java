/*
 * Fills three fields of a VideoNotePreviewDialogFragment from providers. The injector keeps one
 * Provider per field, and injectMembers resolves each provider and passes the result to a static
 * setter that assigns the fragment's field directly. For that assignment to compile, the
 * fragment's activeSessionHolder, localFilesHelper and errorFormatter fields must be visible in
 * this package and not final. The static setters can also be called on their own to set a single
 * field.
 */
package im.vector.app.features.home.room.detail;

import dagger.MembersInjector;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.files.LocalFilesHelper;

import javax.inject.Provider;

public final class VideoNotePreviewDialogFragment_MembersInjector implements MembersInjector<VideoNotePreviewDialogFragment> {
    private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

    private final Provider<LocalFilesHelper> localFilesHelperProvider;

    private final Provider<ErrorFormatter> errorFormatterProvider;

    /**
     * Stores the three providers without resolving them; lookups happen only when injectMembers
     * runs.
     */
    public VideoNotePreviewDialogFragment_MembersInjector(
            Provider<ActiveSessionHolder> activeSessionHolderProvider,
            Provider<LocalFilesHelper> localFilesHelperProvider,
            Provider<ErrorFormatter> errorFormatterProvider) {
        this.activeSessionHolderProvider = activeSessionHolderProvider;
        this.localFilesHelperProvider = localFilesHelperProvider;
        this.errorFormatterProvider = errorFormatterProvider;
    }

    public static MembersInjector<VideoNotePreviewDialogFragment> create(
            Provider<ActiveSessionHolder> activeSessionHolderProvider,
            Provider<LocalFilesHelper> localFilesHelperProvider,
            Provider<ErrorFormatter> errorFormatterProvider) {
        return new VideoNotePreviewDialogFragment_MembersInjector(activeSessionHolderProvider, localFilesHelperProvider, errorFormatterProvider);
    }

    /**
     * Each call resolves all three providers again, so injecting the same fragment twice
     * overwrites its fields with whatever the providers return at that moment. If a provider
     * throws, any fields assigned earlier in this sequence stay set and the later ones keep their
     * previous values.
     */
    @Override
    public void injectMembers(VideoNotePreviewDialogFragment instance) {
        VideoNotePreviewDialogFragment_MembersInjector.injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
        VideoNotePreviewDialogFragment_MembersInjector.injectLocalFilesHelper(instance, localFilesHelperProvider.get());
        VideoNotePreviewDialogFragment_MembersInjector.injectErrorFormatter(instance, errorFormatterProvider.get());
    }

    /**
     * Writes the argument straight into the field with no null check, so passing null clears it.
     */
    public static void injectActiveSessionHolder(VideoNotePreviewDialogFragment instance,
            ActiveSessionHolder activeSessionHolder) {
        instance.activeSessionHolder = activeSessionHolder;
    }

    public static void injectLocalFilesHelper(VideoNotePreviewDialogFragment instance,
            LocalFilesHelper localFilesHelper) {
        instance.localFilesHelper = localFilesHelper;
    }

    public static void injectErrorFormatter(VideoNotePreviewDialogFragment instance,
            ErrorFormatter errorFormatter) {
        instance.errorFormatter = errorFormatter;
    }
}
