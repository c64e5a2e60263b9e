/*
 * Declares an empty class, holding no state and defining no methods.
 */
package com.obdazo.vpnapp

class `DaggerObdazoVpnApplication_HiltComponents_SingletonC$ActivityRetainedCImpl_IA`
