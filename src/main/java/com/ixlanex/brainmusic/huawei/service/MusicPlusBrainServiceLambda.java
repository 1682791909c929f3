/*
 * Adapts MusicPlusBrainService to an RxJava Action1: each value delivered to call is cast to
 * String and passed to the service's _lambda$initBus$0, and lambdaFactory$ builds one such action
 * bound to a given service.
 */
package com.ixlanex.brainmusic.huawei.service;

import rx.functions.Action1;

final class MusicPlusBrainServiceLambda implements Action1 {
    private final MusicPlusBrainService service;

    private MusicPlusBrainServiceLambda(MusicPlusBrainService musicPlusBrainService) {
        this.service = musicPlusBrainService;
    }

    @Override
    public void call(Object obj) {
        this.service._lambda$initBus$0((String) obj);
    }

    private static Action1 get$Lambda(MusicPlusBrainService musicPlusBrainService) {
        return new
        MusicPlusBrainServiceLambda(musicPlusBrainService);
    }

    public static Action1 lambdaFactory$(MusicPlusBrainService musicPlusBrainService) {
        return new MusicPlusBrainServiceLambda(musicPlusBrainService);
    }
}
