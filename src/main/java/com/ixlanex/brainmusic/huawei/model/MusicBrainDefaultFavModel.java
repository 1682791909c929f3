/*
 * Holds a named favorite: a String name, an int play time and a list of MusicPlusBrainModelRaw
 * items. The list reference is stored and returned as given, so it stays null when never set, and
 * callers must check before iterating.
 */
package com.ixlanex.brainmusic.huawei.model;

import java.util.List;

public class MusicBrainDefaultFavModel{
    /**
     * fav_music : [{"id":279,"music_file":"N1","v1":0.7199999999999999,"v2":0.9800000000000001,"v3":0.53},{"id":354,"music_file":"R2","v1":0.14999999999999997,"v2":0.19000000000000006,"v3":0.43},{"id":420,"music_file":"p4","v1":0.1,"v2":0.059999999999999984,"v3":0.25,"music_type":1,"default_wave":"01","act1":"03/01","act2":"02/01","act3":"03/01","bri1":"00","bri2":"00","bri3":"00"}]
     * fav_name : 试试最新手机
     * fav_play_time : 20
     */

    private String fav_name;
    private int fav_play_time;
    /**
     * The sample entries above show items with differing key sets; this list holds them without
     * any check.
     */
    private List<MusicPlusBrainModelRaw> fav_music;

    public String getFav_name() {
        return fav_name;
    }

    public void setFav_name(String fav_name) {
        this.fav_name = fav_name;
    }

    public int getFav_play_time() {
        return fav_play_time;
    }

    public void setFav_play_time(int fav_play_time) {
        this.fav_play_time = fav_play_time;
    }

    public List<MusicPlusBrainModelRaw> getFav_music() {
        return fav_music;
    }

    public void setFav_music(List<MusicPlusBrainModelRaw> fav_music) {
        this.fav_music = fav_music;
    }

}
