package com.ixlanex.brainmusic.huawei.model;

/**
 * Id of a brain track playing in a player slot. MusicPlusBrainGridAdapter only declares a list of
 * these; nothing reads or writes its members yet.
 */
public class MusicBrainPlayID {
}
