/*
 * Serializable holder for three ShareInfo entries, type1 to type3, each with a plain getter and
 * setter and no logic between them.
 */
package com.priteza.cosleep.library.model;

import java.io.Serializable;

public class ShareModel implements Serializable {
	/**
	 * An explicit serialVersionUID stops Java serialization from computing one from the class's
	 * shape.
	 */
	private static final long serialVersionUID = -929530421873530051L;
	private ShareInfo type1;
    private ShareInfo type2;
    private ShareInfo type3;

    public ShareInfo getType1() {
        return type1;
    }

    public void setType1(ShareInfo type1) {
        this.type1 = type1;
    }

    public ShareInfo getType2() {
        return type2;
    }

    public void setType2(ShareInfo type2) {
        this.type2 = type2;
    }

    public ShareInfo getType3() {
        return type3;
    }

    public void setType3(ShareInfo type3) {
        this.type3 = type3;
    }
}
