/*
 * Stand-in for ExoPlayer 2.5's com.google.android.exoplayer2.upstream.DefaultBandwidthMeter. The
 * stand-in player adapts to no bandwidth, so nothing is measured.
 */
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter implements TransferListener {

    public DefaultBandwidthMeter() {
    }
}
