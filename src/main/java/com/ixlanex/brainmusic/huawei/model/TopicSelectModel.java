/*
 * Wraps a single TopicModel reference and stores the passed object itself, so changes to that
 * TopicModel show through getTopicModel().
 */
package com.ixlanex.brainmusic.huawei.model;

public class TopicSelectModel {
    private TopicModel topicModel;

    public TopicSelectModel(TopicModel topicModel) {
        this.topicModel = topicModel;
    }

    public TopicModel getTopicModel() {
        return topicModel;
    }

    public void setTopicModel(TopicModel topicModel) {
        this.topicModel = topicModel;
    }
}
