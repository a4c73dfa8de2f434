package app.dlna.render;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.Context;
import android.media.AudioManager;
import android.os.Parcel;
import com.android.cast.dlna.dmr.DLNARendererService;
import java.nio.ByteBuffer;
import java.nio.channels.AsynchronousServerSocketChannel;
import java.nio.channels.AsynchronousSocketChannel;
import java.nio.channels.CompletionHandler;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DlnaRenderTest {

    @Test
    public void variantsSetAliveIntervalAndExclusiveTypes() {
        // Variant 0 has a 5000 ms alive interval and no exclusive service types.
        assertEquals(5000, new DlnaServiceConfiguration(0).getAliveIntervalMillis());
        assertEquals(0, new DlnaServiceConfiguration(0).getExclusiveServiceTypes().length);
        StringBuilder names = new StringBuilder();
        // Variant 1 lists four types, and the joined string depends on their order.
        for (org.fourthline.cling.model.types.ServiceType type : new DlnaServiceConfiguration(1).getExclusiveServiceTypes()) {
            names.append(type.getType()).append(' ');
        }
        assertEquals("AVTransport RenderingControl ContentDirectory ConnectionManager ", names.toString());
    }

    @Test
    public void mediaInfoReadsBackWhatItWrites() {
        Parcel parcel = Parcel.obtain();
        new MediaInfo("Title", "Artist", "Album", "Genre", 2).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MediaInfo info = MediaInfo.CREATOR.createFromParcel(parcel);
        // Title, album and genre round-trip, while artist reads back null.
        assertEquals("Title Album Genre", info.title + " " + info.album + " " + info.genre);
        assertNull(info.artist);
    }

    @Test
    public void platformHelperCallsReachThePlatform() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The builder starts from a transient gain, and turning off pause-when-ducked must survive
        // build.
        android.media.AudioFocusRequest request = PlatformHelper.disablePauseWhenDucked(
                PlatformHelper.createFocusBuilder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)).build();
        assertFalse(request.willPauseWhenDucked());
        // A builder copied from a request keeps its focus gain.
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, PlatformHelper.focusBuilderFrom(request).build().getFocusGain());
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        PlatformHelper.abandonFocus(audioManager, request);
        assertEquals(request, shadowOf(audioManager).getLastAbandonedAudioFocusRequest());
        DLNARendererService service = Robolectric.buildService(DLNARendererService.class).create().get();
        // The service's notifications use the "default" channel.
        assertEquals("default", PlatformHelper.createNotificationBuilder(service).build().getChannelId());
        AsynchronousServerSocketChannel server = AsynchronousServerSocketChannel.open()
                .bind(new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0));
        AsynchronousSocketChannel client = AsynchronousSocketChannel.open();
        client.connect(server.getLocalAddress()).get();
        CompletableFuture<Integer> written = new CompletableFuture<>();
        // The write completes through the handler with 3 bytes, inside the 5-second timeout.
        PlatformHelper.writeAsync(client, ByteBuffer.wrap(new byte[3]), 5, TimeUnit.SECONDS, new CompletionHandler<Integer, Object>() {
            public void completed(Integer result, Object attachment) { written.complete(result); }
            public void failed(Throwable exc, Object attachment) { written.completeExceptionally(exc); }
        });
        // The get timeout keeps a hung write from blocking the test forever.
        assertEquals(Integer.valueOf(3), written.get(5, TimeUnit.SECONDS));
        client.close();
        server.close();
    }
}
