/*
 * Declares a final download service that inherits everything from BaseDownloadService.
 */
package com.raldeza.player.function.download;

import download.BaseDownloadService;

public final class MediaDownloadService extends BaseDownloadService {}
