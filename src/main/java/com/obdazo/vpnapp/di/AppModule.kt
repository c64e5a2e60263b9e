/*
 * Declares an empty class that holds no state and defines no members.
 */
package com.obdazo.vpnapp.di

class AppModule
