// Stand-in: com/melvelio/harmony/EmptyContent.kt and SingletonLockObj.kt name this obfuscated Google
// Play services interface as their supertype and use nothing of it; no served library has it.
package com.google.android.gms.internal.gtm

interface zzes
