/*
 * Plain, non-persisted holder that pairs one ChoicenessListModel with a list of
 * CommunityModel.ArticleListBean entries; both fields stay null until their setters run.
 */
package com.ixlanex.brainmusic.huawei.model;

import java.util.List;

public class ChoicenessInfo {
    private ChoicenessListModel choice_info;
    private List<CommunityModel.ArticleListBean> article_list;

    public ChoicenessListModel getChoice_info() {
        return choice_info;
    }

    public void setChoice_info(ChoicenessListModel choice_info) {
        this.choice_info = choice_info;
    }

    public List<CommunityModel.ArticleListBean> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(List<CommunityModel.ArticleListBean> article_list) {
        this.article_list = article_list;
    }
}
