// Stands in for the SDK's IMXCommonCryptoStore (crypto store the edit validator reads).
package org.gallarel.android.sdk.internal.crypto.store

interface IMXCommonCryptoStore
