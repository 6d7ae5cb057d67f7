package app.settings

class RateSettings(
    private val localOverrideSettings: SettingsSource,
    private val remoteSettings: SettingsSource
) {

    fun resolveRate(): Double {
        // The local override wins over the remote value; both must lie in 0..1
        localOverrideSettings.rate()?.let { rate ->
            if (rate in 0.0..1.0) return rate
        }
        remoteSettings.rate()?.let { rate ->
            if (rate in 0.0..1.0) return rate
        }
        // Reached when neither rate lies in 0..1, e.g. local 1.5 and remote null.
        return 1.0
    }

    suspend fun syncSettings() {
        // Local first; a throw here skips the remote update.
        localOverrideSettings.updateSettings()
        remoteSettings.updateSettings()
    }
}
