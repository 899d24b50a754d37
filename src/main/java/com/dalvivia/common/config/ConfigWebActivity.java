package com.dalvivia.common.config;

/**
 * 基类WebView
 */
public abstract class ConfigWebActivity extends ConfigActivity {
}
