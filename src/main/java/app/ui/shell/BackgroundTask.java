/*
 * Runs one of several background upload and sync callbacks, chosen by the integer kind, with a
 * payload whose type depends on that kind. logAndUpdate and applyResult act only for kinds 0 to 2,
 * onFailure and onResponse only for kinds 3 and 5, and uploadRestoreFile only for kind 4; any
 * other kind makes that method do nothing. Kinds 3 and 5 never read the payload and only post
 * events through App.post, passing this callback along.
 */
package app.ui.shell;

import android.view.View;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.ui.activity.LiveActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;

import app.dispatch2.TaskRunner;
import shared.DeviceAdapterHolder;
import app.media3.DispatchTask;
import app.notice.Notice;
import app.setting.SettingsRepository;
import ui.dialog.DetailFragment;
import ui.dialog.IoErrorEvent;
import ui.dialog.MultipartRequest;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Background task for upload/sync operations
 */
public final class BackgroundTask extends app.callback.TaskCallback {

    /**
     * Picks the branch each override takes; a kind missing from a method's switch leaves that
     * method without effect.
     */
    public final int kind;
    /**
     * The payload's type depends on kind: a LiveActivity for 0, a List of History for 1, a
     * DetailFragment for 2 and a DeviceAdapterHolder for 4.
     */
    public final Object payload;

    public BackgroundTask(int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void logAndUpdate(String msg) {
        switch (kind) {
            case 0:
                Notice.show(msg);
                break;
            case 1:
                Notice.show(msg);
                break;
            case 2: {
                Notice.show(msg);
                // Kind 2 puts the restore screen back into its idle state here, the same three UI
                // steps applyResult runs, so the screen leaves its busy look whether the task
                // reports a message or a result.
                DetailFragment fragment = (DetailFragment) payload;
                fragment.binding.restoreButton.setEnabled(true);
                fragment.binding.restoreContent.setVisibility(View.VISIBLE);
                fragment.binding.progressHolder.progress.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public void applyResult() {
        switch (kind) {
            // The payload must be a LiveActivity here; any other type makes this cast throw
            // ClassCastException.
            case 0:
                ((LiveActivity) payload).reload();
                break;
            case 1:
                // Kinds 1 and 2 both reset and then refresh the settings before they use their
                // payload.
                SettingsRepository.reset();
                SettingsRepository.refresh();
                // The cast checks only that the payload is a List; the element type is erased, so
                // a list of other objects gets through here.
                History.sync((List<History>) payload);
                break;
            case 2: {
                SettingsRepository.reset();
                SettingsRepository.refresh();
                DetailFragment fragment = (DetailFragment) payload;
                fragment.refresh();
                fragment.binding.restoreButton.setEnabled(true);
                fragment.binding.restoreContent.setVisibility(View.VISIBLE);
                fragment.binding.progressHolder.progress.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (kind) {
            case 3:
                // The IOException goes inside the posted event; nothing in this class handles it
                // further.
                App.post(new IoErrorEvent(e, 1));
                break;
            case 5:
                App.post(new DispatchTask(this, e, 7));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 3:
                // The Response object itself is not read here; only this callback is handed to the
                // posted TaskRunner.
                App.post(new TaskRunner(16, this));
                break;
            case 5:
                App.post(new TaskRunner(19, this));
        }
    }

    @Override
    public void uploadRestoreFile(String filePath) {
        switch (kind) {
            case 4:
                // The form has two parts, "name" holding the file name and "files-0" holding the
                // file's contents, which are read in full before the request is sent.
                MultipartRequest request = new MultipartRequest();
                request.action = "push_restore";
                File file = new File(filePath);
                MediaType mediaType = MediaType.parse("multipart/form-data");
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                builder.addFormDataPart("name", file.getName());
                builder.addFormDataPart("files-0", file.getName(), RequestBody.create(com.github.catvod.utils.FileUtil.read(file), mediaType));
                request.body = builder.build();
                // The payload's first element must be a Fragment that is attached to an activity,
                // because requireActivity throws IllegalStateException otherwise.
                request.send(((androidx.fragment.app.Fragment) ((DeviceAdapterHolder) payload).first).requireActivity());
        }
    }
}
