package androidx.emoji2.text

import java.util.concurrent.ThreadPoolExecutor

// Hands the loaded metadata (or the failure) to the waiting callback, then shuts the loading
// executor down so that its thread does not outlive the load.
class e_2(
    private val loaderCallback: EmojiCompat.MetadataRepoLoaderCallback,
    private val executor: ThreadPoolExecutor
) : EmojiCompat.MetadataRepoLoaderCallback() {

    fun loadFrom(config: EmojiCompat.Config) {
        config.metadataRepoLoader.load(this)
    }

    override fun onLoaded(metadataRepo: MetadataRepo) {
        try {
            loaderCallback.onLoaded(metadataRepo)
        } finally {
            executor.shutdown()
        }
    }

    override fun onFailed(throwable: Throwable?) {
        try {
            loaderCallback.onFailed(throwable)
        } finally {
            executor.shutdown()
        }
    }
}
