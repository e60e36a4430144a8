// Stand-in for Firebase Remote Config's fetch handler (a config service, not rebuilt): the fetch
// response type a merged callback takes.
package com.google.firebase.remoteconfig.internal

class ConfigFetchHandler {
    class FetchResponse
}
