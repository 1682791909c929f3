package com.ixlanex.brainmusic.huawei.model;

import com.priteza.cosleep.library.model.ShareInfo;

/**
 * Share text of a human-voice track, parsed from its share_content JSON (title, desc, link,
 * imgUrl: the library's share payload). Empty fields fall back to the app's default slogan, link
 * and icon when shared.
 */
public class HumanShareContent extends ShareInfo {
}
