package app.media2;

import static org.junit.Assert.*;
import org.junit.Test;

public class FormatsTest {

    private static com.google.gson.JsonObject json(String text) {
        return com.google.gson.JsonParser.parseString(text).getAsJsonObject();
    }

    @Test
    public void formatsReadTheirFieldsFromJson() {
        // The sample rate arrives as the JSON string '44100' and must come back as the Integer
        // 44100, so reading it from text is part of what this checks.
        AudioFormat audio = new AudioFormat(json("{itag:140,mimeType:'audio/mp4',audioSampleRate:'44100',"
                + "averageBitrate:129000,audioQuality:'AUDIO_QUALITY_UNKNOWN'}"), false);
        assertEquals(Integer.valueOf(44100), audio.sampleRate);
        assertEquals(140, audio.itag);
        // Width and height here come from splitting the size string "1280x720"; the plain format
        // below reads separate width and height fields instead.
        VideoFormat sized = new ExtendedVideoFormat(json("{itag:22,mimeType:'video/mp4',fps:30,"
                + "qualityLabel:'720p',size:'1280x720',quality:'hd720'}"), true);
        assertEquals(30, sized.fps);
        assertEquals(Integer.valueOf(1280), sized.width);
        assertEquals(Integer.valueOf(720), sized.height);
        VideoFormat plain = new VideoFormat(json("{itag:18,mimeType:'video/mp4',fps:25,qualityLabel:'360p',"
                + "width:640,height:360,quality:'odd'}"), true);
        assertEquals(Integer.valueOf(640), plain.width);
        assertEquals(Integer.valueOf(360), plain.height);
    }
}
