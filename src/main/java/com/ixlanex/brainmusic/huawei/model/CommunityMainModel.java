/*
 * Groups three lists into one bean: MainEditorChoiceness items, MainTopicModel items and articles.
 * The getters and setters pass the list references through as given, and each list stays null
 * until it is set. Unlike the article beans it holds, this class is not Serializable.
 */
package com.ixlanex.brainmusic.huawei.model;

import java.util.List;

public class CommunityMainModel {
    private List<MainEditorChoiceness> editor_choice;
    private List<MainTopicModel> topic_list;
    /**
     * Reuses CommunityModel's nested article type, so the article getters keep the same behaviour
     * here, such as returning "0" for empty counts.
     */
    private List<CommunityModel.ArticleListBean> article_list;

    public List<MainEditorChoiceness> getEditor_choice() {
        return editor_choice;
    }

    public void setEditor_choice(List<MainEditorChoiceness> editor_choice) {
        this.editor_choice = editor_choice;
    }

    public List<MainTopicModel> getTopic_list() {
        return topic_list;
    }

    public void setTopic_list(List<MainTopicModel> topic_list) {
        this.topic_list = topic_list;
    }

    public List<CommunityModel.ArticleListBean> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(List<CommunityModel.ArticleListBean> article_list) {
        this.article_list = article_list;
    }


}
