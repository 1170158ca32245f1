package com.gardavel.music.playback;

// Marker type the generated service component is cast to before injecting ExoDownloadService.
public interface ExoDownloadServiceComponent {
}
