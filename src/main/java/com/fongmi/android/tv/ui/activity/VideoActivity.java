package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.player.Players;
import com.fongmi.android.tv.ui.adapter.DeviceAdapter;
import com.fongmi.android.tv.ui.adapter.UrlAdapter;

import app.screen.ActivityHost;
import app.tasks.OptionClickListener;
import app.ui.ImageRequestBuilder;
import app.ui.binding.Binder;
import app.ui.binding.PlayerBinding;
import app.ui.binding.VideoPlayerBinding;
import app.ui.shell.ArtworkUpdater;
import app.upnp.UpnpDeviceManager;
import config.SiteConfig;
import viewmodel.SiteViewModel;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.fourthline.cling.UpnpService;
import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;

import CrashDialogs.BaseDialog;

import syl.zuyadp.xoltonw.sm.R;

/**
 * The video screen, opened for one video of a site.
 */
public class VideoActivity extends Activity implements playerholders.ActivityRef {
    public boolean autoMode = true;
    public final Players player = new Players();
    public boolean useParse;
    public Site site = new Site();
    public Binding binding;
    public VideoPlayerBinding view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = Binder.show(this, R.layout.activity_video, VideoPlayerBinding.class, "contentView headerTitle headerSubtitle"
                + " controls payload panel speedText bar videoTitle episodeList playerView subtitleBar ijkPlayer loadingText"
                + " errorText infoText progressLayout qualityList qualityText speedList lockText lockIcon scrollContainer"
                + " emptyText refreshLayout root extra");
        // The panel view is cast to DanmakuView, so the layout's panel must be one or this throws.
        binding = new Binding((DanmakuView) view.panel, view.playerView, view.ijkPlayer, view.payload);
        // The site, title and artwork come from the key, name and pic extras that start puts in.
        site = SiteConfig.instance.getSite(getIntent().getStringExtra("key"));
        view.videoTitle.setText(getIntent().getStringExtra("name"));
        view.headerSubtitle.setText(site.getName());
        // The UPnP service the cast devices are found through.
        bindService(new Intent(this, AndroidUpnpServiceImpl.class), UpnpDeviceManager.sortOrder, BIND_AUTO_CREATE);
        ((PlayerBinding) binding.control).castButton.setOnClickListener(v -> showDevices());
        new ImageRequestBuilder(new Glide(), null, null, this).load(getIntent().getStringExtra("pic")).into(new ArtworkUpdater(this, 1));
        // The detail screen picks the episode to play.
        startActivityForResult(new Intent(getIntent()).setClass(this, DetailActivity.class), 0);
    }

    // The site's spider gives the chosen episode's play urls.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code is taken. Only null data, as from a cancelled detail screen, skips the
        // lookup.
        if (data != null) new SiteViewModel(this::onPlayer).playerContent(site, data.getStringExtra("flag"), data.getStringExtra("url"));
    }

    // Lists the answer's urls and plays the first, through the parses when the answer asks for them.
    public void onPlayer(Object result) {
        // Only a parse value of exactly 1 turns parsing on.
        useParse = ((Result) result).parse == 1;
        UrlAdapter adapter = new UrlAdapter(this, (Result) result);
        ((RecyclerView) view.qualityList).setAdapter(adapter);
        // This acts as a tap on row 0, so the first url starts without user input.
        new OptionClickListener(adapter, 0, 1).onClick(view.qualityList);
    }

    @Override
    protected void onDestroy() {
        // This must be the same connection object bound in onCreate.
        unbindService(UpnpDeviceManager.sortOrder);
        super.onDestroy();
    }

    public Site getSite() {
        return site;
    }

    /**
     * Besides key, name and pic, the id, mark, collect and cast extras travel along with the
     * intent.
     */
    public static void start(Activity activity, String key, String id, String name, String pic, String mark, boolean collect, boolean cast) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("key", key).putExtra("id", id).putExtra("name", name).putExtra("pic", pic);
        intent.putExtra("mark", mark).putExtra("collect", collect).putExtra("cast", cast);
        activity.startActivity(intent);
    }

    /**
     * Same as the Activity overload, through the host's activity.
     */
    public static void start(ActivityHost host, String key, String id, String name, String pic, String mark, boolean collect, boolean cast) {
        start(host.getActivity(), key, id, name, pic, mark, collect, cast);
    }

    // Opens another video of the same site.
    public void onItemClick(Vod vod) {
        // The current site key is kept. Mark is null, and collect and cast are false.
        start(this, getIntent().getStringExtra("key"), vod.vodId, vod.vodName, vod.vodPic, null, false, false);
    }

    /** The player views: exoView a PlayerView, ijkView an IjkVideoView, control a PlayerBinding. */
    public static final class Binding {
        public final DanmakuView danmaku;
        public final Object exoView;
        public final Object ijkView;
        public final Object control;

        public Binding(DanmakuView danmaku, Object exoView, Object ijkView, Object control) {
            this.danmaku = danmaku;
            this.exoView = exoView;
            this.ijkView = ijkView;
            this.control = control;
        }
    }

    // The cast list: a tapped renderer is set to play the url being played.
    public final DeviceAdapter devices = new DeviceAdapter(device -> {
        UpnpService upnp = UpnpDeviceManager.upnpService.get();
        // A row's name holds a device UDN, so the tapped row is matched to the registry by UDN. A
        // device already gone from the registry matches nothing.
        for (org.fourthline.cling.model.meta.Device renderer : upnp.getRegistry().getDevices()) {
            if (renderer.getIdentity().getUdn().toString().equals(device.name)) {
                // player.url is read at tap time, so the renderer gets the url playing at that
                // moment.
                upnp.getControlPoint().execute(new SetAVTransportURI(renderer.findService(UpnpDeviceManager.avTransport), player.url));
            }
        }
    });

    // Lists the media renderers a search finds, kept up to date while the list is shown.
    public void showDevices() {
        // Each list starts empty, so renderers from an earlier search do not show.
        devices.items.clear();
        RecyclerView list = new RecyclerView(this);
        list.setAdapter(devices);
        BaseDialog dialog = new BaseDialog(this);
        dialog.setContentView(list);
        // A closed list stops getting device updates.
        dialog.setOnDismissListener(d -> UpnpDeviceManager.listeners.remove(devices));
        // The listener is added before the search starts, so no device found by it is missed.
        UpnpDeviceManager.listeners.add(devices);
        UpnpDeviceManager.searchDevices(new UDADeviceType("MediaRenderer"));
        dialog.show();
    }

    // Redraws both players with their new default artwork.
    public void refreshArtwork() {
        ((android.view.View) binding.exoView).invalidate();
        ((android.view.View) binding.ijkView).invalidate();
    }
}
