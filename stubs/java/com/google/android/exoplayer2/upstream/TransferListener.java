/*
 * Stand-in for ExoPlayer 2.5's com.google.android.exoplayer2.upstream.TransferListener. The app
 * only hands one to data source factories, so it has no members.
 */
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
