package com.pellalia.media;

public final class R
{
	private R() {}

	/**
	 * string定义
	 */
	public static final class string {
        private string() {}
        
		public static final int app_name              = 0x7f100036;
	}
}
