/*
 * Groups a list of MusicRecommend items with a list of RecommendTag entries. Neither list is
 * created here, so both getters return null until the setters run, and after that they return the
 * stored list itself.
 */
package com.ixlanex.brainmusic.huawei.model;

import java.util.List;

public class RecommendModel {

    private List<MusicRecommend> recommend_list;
    private List<RecommendTag> recommend_tags;

    public List<MusicRecommend> getRecommend_list() {
        return recommend_list;
    }

    public void setRecommend_list(List<MusicRecommend> recommend_list) {
        this.recommend_list = recommend_list;
    }

    public List<RecommendTag> getRecommend_tags() {
        return recommend_tags;
    }

    public void setRecommend_tags(List<RecommendTag> recommend_tags) {
        this.recommend_tags = recommend_tags;
    }
}
