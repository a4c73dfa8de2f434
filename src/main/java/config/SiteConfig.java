package config;

import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Site;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.Configs;

/**
 * The sites configured, the home site and the parses that resolve play pages.
 */
public class SiteConfig {
    public static SiteConfig instance = new SiteConfig();
    public final List<Site> sites = new ArrayList<>();
    public Site home = new Site();
    public final List<Parse> parses = new ArrayList<>();

    // The site with this key, or an empty one.
    public Site getSite(String key) {
        // Objects.equals, so a null key finds a site whose key is null; the first match wins.
        for (Site site : sites) if (java.util.Objects.equals(site.key, key)) return site;
        return new Site();
    }

    public Site getConfig() {
        return home;
    }

    /**
     * Reads a config's text: its sites, live sources and parses; a site or source without a JAR
     * takes the config's spider. The first site is home unless "home" names one. A text that is
     * not a config throws, and nothing is changed.
     */
    public void load(String text) {
        JsonObject json = JsonParser.parseString(text).getAsJsonObject();
        // A config without "spider" leaves null, so sites and sources without a JAR stay without
        // one.
        String spider = json.has("spider") ? json.get("spider").getAsString() : null;
        Gson gson = new Gson();
        // A missing array reads as an empty JsonArray, which gives an empty list.
        List<Site> sites = Arrays.asList(gson.fromJson(array(json, "sites"), Site[].class));
        List<Live> lives = Arrays.asList(gson.fromJson(array(json, "lives"), Live[].class));
        List<Parse> parses = Arrays.asList(gson.fromJson(array(json, "parses"), Parse[].class));
        for (Site site : sites) if (site.jar == null) site.jar = spider;
        for (Live live : lives) if (live.jar == null) live.jar = spider;
        // All parsing finishes above, before any of the old lists is cleared.
        this.sites.clear();
        this.sites.addAll(sites);
        this.parses.clear();
        this.parses.addAll(parses);
        // The live sources go into the shared LIVE list, not into this object.
        Configs.LIVE.getLives().clear();
        Configs.LIVE.getLives().addAll(lives);
        home = sites.isEmpty() ? new Site() : sites.get(0);
        // A named home that is not among the sites gives an empty Site, not the first site.
        if (json.has("home")) home = getSite(json.get("home").getAsString());
    }

    private static JsonArray array(JsonObject json, String name) {
        return json.has(name) ? json.getAsJsonArray(name) : new JsonArray();
    }
}
