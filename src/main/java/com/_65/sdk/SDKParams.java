/*
 * Wraps the Properties that _65SDK.init loaded and answers lookups by key. getString returns null
 * for a key the file lacks.
 */
package com._65.sdk;

import java.util.Properties;

/**
 * The channel settings read from assets/developer_config.properties.
 */
public class SDKParams {

	private Properties configs;

	public SDKParams(Properties configs) {
		this.configs = configs;
	}

	public String getString(String key) {
		return configs.getProperty(key);
	}
}
