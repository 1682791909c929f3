/*
 * Holds an animation setting: an int animation_type and a nested parameters bean with five int
 * fields. No value is validated or converted, so any int, including 0 or a negative, is passed on
 * unchanged.
 */
package com.ixlanex.brainmusic.huawei.model;

public class MusicAnim {
    /**
     * animation_type : 1
     * animation_params : {"fps":5,"fadeout_time":5,"left_time":5,"particles":20,"angle":5}
     */

    private int animation_type;
    /**
     * Null until set; callers reading its fields must handle a missing parameters object.
     */
    private AnimationParamsBean animation_params;

    public int getAnimation_type() {
        return animation_type;
    }

    public void setAnimation_type(int animation_type) {
        this.animation_type = animation_type;
    }

    public AnimationParamsBean getAnimation_params() {
        return animation_params;
    }

    public void setAnimation_params(AnimationParamsBean animation_params) {
        this.animation_params = animation_params;
    }

    /**
     * Five independent int parameters. This class fixes no units for them, and each stays 0 until
     * set.
     */
    public static class AnimationParamsBean {
        /**
         * fps : 5
         * fadeout_time : 5
         * left_time : 5
         * particles : 20
         * angle : 5
         */

        private int fps;
        private int fadeout_time;
        private int left_time;
        private int particles;
        private int angle;

        public int getFps() {
            return fps;
        }

        public void setFps(int fps) {
            this.fps = fps;
        }

        public int getFadeout_time() {
            return fadeout_time;
        }

        public void setFadeout_time(int fadeout_time) {
            this.fadeout_time = fadeout_time;
        }

        public int getLeft_time() {
            return left_time;
        }

        public void setLeft_time(int left_time) {
            this.left_time = left_time;
        }

        public int getParticles() {
            return particles;
        }

        public void setParticles(int particles) {
            this.particles = particles;
        }

        public int getAngle() {
            return angle;
        }

        public void setAngle(int angle) {
            this.angle = angle;
        }
    }
}
