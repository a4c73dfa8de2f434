/*
 * Wraps one object and presents it through several unrelated interfaces, with each method casting
 * the wrapped object to the type it needs. A ProgressBar serves as a view binding root, a UriRange
 * as a one-segment index, a byte array as a key response, and an XmlPullParserFactory for parsing
 * manifests. The segment-index methods describe a single segment, numbered 0, that starts at 0 and
 * lasts the whole period. The int constructor chooses what to wrap, and any method whose cast does
 * not match the wrapped object throws ClassCastException.
 */
package subtitle.decoder;

import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import dash.SegmentIndex;

import drm.KeyRequest;
import drm.KeyRequestHandler;
import drm.ProvisionRequest;

import java.util.UUID;

import loader.StreamParser;

import manifest.ParsedDocument;
import manifest.XmlDocumentParser;

import media.ParseFailure;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import segment.UriRange;

import stream.SourceInputStream;

public final class ResourceHolder implements DecoderDefaults, KeyRequestHandler, StreamParser, SegmentIndex, ViewBinding {
    /**
     * Which methods work depends on the wrapped object's type.
     */
    public Object wrapped;

    public ResourceHolder(Object wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * A null view throws NullPointerException naming rootView, and a view that is not a
     * ProgressBar throws ClassCastException.
     */
    public static ResourceHolder fromView(View view) {
        if (view != null) {
            return new ResourceHolder((ProgressBar) view);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * One segment, together with a start of 0 and a duration equal to the period, covers the whole
     * period.
     */
    @Override
    public long segmentCount(long periodDurationUs) {
        return 1L;
    }

    @Override
    public byte[] requestProvision(ProvisionRequest request) {
        throw new UnsupportedOperationException();
    }

    @Override
    public UriRange segmentUri(long segmentNum) {
        return (UriRange) this.wrapped;
    }

    @Override
    public long segmentNumAt(long timeUs, long periodDurationUs) {
        return 0L;
    }

    @Override
    public long firstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs) {
        return 0L;
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    @Override
    public View getRoot() {
        return (ProgressBar) this.wrapped;
    }

    @Override
    public long firstSegmentNum() {
        return 0L;
    }

    /**
     * Returns the wrapped bytes as the key response, whatever the uuid or request.
     */
    @Override
    public byte[] requestKey(UUID uuid, KeyRequest request) {
        return (byte[]) this.wrapped;
    }

    @Override
    public long segmentDurationUs(long segmentNum, long periodDurationUs) {
        return periodDurationUs;
    }

    @Override
    public long nextAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs) {
        return -9223372036854775807L;
    }

    /**
     * Each call builds a new pull parser, and a null input encoding lets the parser detect it. The
     * uri string goes to the document parser. Only XmlPullParserException becomes a malformed
     * ParseFailure, and other exceptions propagate.
     */
    @Override
    public Object parse(Uri uri, SourceInputStream inputStream) throws ParseFailure {
        try {
            XmlPullParser newPullParser = ((XmlPullParserFactory) this.wrapped).newPullParser();
            newPullParser.setInput(inputStream, null);
            return (ParsedDocument) new XmlDocumentParser(uri.toString()).parseDocument(newPullParser);
        } catch (XmlPullParserException e) {
            throw ParseFailure.malformed(null, e);
        }
    }

    @Override
    public long segmentStartTimeUs(long segmentNum) {
        return 0L;
    }

    @Override
    public long availableSegmentCount(long periodDurationUs, long nowUnixTimeUs) {
        return 1L;
    }

    /**
     * Kind 7 creates the XmlPullParserFactory that parse needs, and a factory failure is rethrown
     * unchecked. Every other kind, including the 0 used by DecoderDefaults, wraps a Resetter built
     * with 10.
     */
    public ResourceHolder(int kind) {
        switch (kind) {
            case 7:
                try {
                    this.wrapped = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
            default:
                this.wrapped = new com.bumptech.glide.util.pool.FactoryPools.Resetter(10);
                return;
        }
    }

    /**
     * Leaves wrapped null, so the casting getters return null and parse throws
     * NullPointerException.
     */
    public ResourceHolder() {
    }
}
