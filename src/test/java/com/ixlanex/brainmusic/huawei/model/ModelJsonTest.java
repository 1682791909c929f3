/*
 * Parses JSON strings into two models with fastjson and checks field mapping and defaults. For
 * MusicAnim it checks the nested animation_params object, and that it is null when the key is
 * missing. For ArticleListBeanWithOutRealm it checks the praise count and status when only the id,
 * title and comment are given.
 */
package com.ixlanex.brainmusic.huawei.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelJsonTest {
    @Test
    public void musicAnimationParsesItsParametersAndLeavesThemNullWhenAbsent() {
        MusicAnim anim = JSON.parseObject(
                "{\"animation_type\":1,\"animation_params\":{\"fps\":5,\"fadeout_time\":3,\"left_time\":4,\"particles\":20,\"angle\":7}}",
                MusicAnim.class);
        assertEquals(1, anim.getAnimation_type());
        assertEquals(20, anim.getAnimation_params().getParticles());
        assertEquals(7, anim.getAnimation_params().getAngle());
        // With no animation_params key, the nested object is never created.
        assertNull(JSON.parseObject("{\"animation_type\":2}", MusicAnim.class).getAnimation_params());
    }

    @Test
    public void articleCountsFallBackToZeroAndStatusDefaultsToOne() {
        ArticleListBeanWithOutRealm article = JSON.parseObject(
                "{\"article_id\":9,\"article_title\":\"t\",\"article_comment\":\"12\"}",
                ArticleListBeanWithOutRealm.class);
        assertEquals(9, article.getArticle_id());
        assertEquals("12", article.getArticle_comment());
        // article_praise is absent from the input, so "0" comes from the model's own field
        // default; status 1 likewise comes from its default.
        assertEquals("0", article.getArticle_praise());
        assertEquals(1, article.getArticle_status());
    }
}
