/*
 * Drives AccountRepository against the DataLayer server under Robolectric. It checks what login
 * and password reset leave in shared preferences and on the server. JUnit makes a new instance for
 * each test, so each test gets its own DataLayer, which tearDown closes.
 */
package com.obdazo.vpnapp.data.repositories

import com.obdazo.vpnapp.data.DataLayer
import com.obdazo.vpnapp.data.api.exceptions.UnauthorisedException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {
    private val data = DataLayer()
    private val preferences = data.preferencesRepository.sharedPreferences

    @After
    fun tearDown() = data.close()

    @Test
    fun loginStoresTheTokenThatLaterRequestsCarry() = runBlocking {
        // Registers through the API, so the account exists on the server before login; the other
        // tests create it on the server directly.
        data.accountRepository.accountService.register("Ann Lee", "secret-pass", "ann@mail.example")

        data.accountRepository.login(email = "ann@mail.example", password = "secret-pass")

        // The preference keys are read raw, so renaming a key in the repository breaks these
        // checks.
        assertTrue(preferences.getString("auth_token", null)!!.isNotBlank())
        assertEquals("ann@mail.example", data.preferencesRepository.getUserEmail())
        // The plain password is kept because deleting the account later sends it back, as the
        // delete test shows.
        assertEquals("secret-pass", preferences.getString("user_password", null))
        // The profile request that login makes carried the token: it gave the VPN credentials.
        val vpnUser = data.preferencesRepository.getVpnUserName()!!
        // The "password" key differs from "user_password": it holds the VPN password that pairs
        // with the VPN user name the profile gave.
        assertTrue(data.server.checkVpnCredentials(vpnUser, preferences.getString("password", null)!!))
        // The registered "Ann Lee" comes back from the profile with first name Ann.
        assertEquals("Ann", data.accountRepository.accountService.getProfile().firstName)
    }

    @Test
    fun wrongPasswordGivesUnauthorisedAndStoresNothing() = runBlocking<Unit> {
        data.server.createAccount("Ann Lee", "ann@mail.example", "secret-pass")

        assertThrows(UnauthorisedException::class.java) {
            // assertThrows takes a plain lambda, so the suspending login needs its own runBlocking
            // inside it.
            runBlocking { data.accountRepository.login(email = "ann@mail.example", password = "wrong") }
        }
        // A failed login stores neither a token nor an email.
        assertNull(preferences.getString("auth_token", null))
        assertNull(data.preferencesRepository.getUserEmail())
    }

    /**
     * runBlocking<Unit> keeps the method's return type Unit; inferred from the closing
     * assertThrows it would return the exception, and JUnit runs only void test methods.
     */
    @Test
    fun deletingTheAccountUsesTheEmailAndPasswordStoredAtLogin() = runBlocking<Unit> {
        data.server.createAccount("Ann Lee", "ann@mail.example", "secret-pass")
        data.accountRepository.login(email = "ann@mail.example", password = "secret-pass")

        data.accountRepository.accountService.delete(
            preferences.getString("user_password", null)!!, data.preferencesRepository.getUserEmail()!!)

        // After deletion the same credentials are refused with 401.
        assertThrows(UnauthorisedException::class.java) {
            runBlocking { data.accountRepository.login(email = "ann@mail.example", password = "secret-pass") }
        }
    }

    @Test
    fun resetPasswordWithTheMailedTokenSetsTheNewPassword() = runBlocking {
        data.server.createAccount("Ann Lee", "ann@mail.example", "secret-pass")
        // The reset request makes the server issue a token, which resetToken reads back as the
        // mailed link would carry it.
        data.accountRepository.accountService.forgotPassword("ann@mail.example")

        data.accountRepository.resetPassword(data.server.resetToken("ann@mail.example")!!, "new-pass-1", "new-pass-1")

        data.accountRepository.login(email = "ann@mail.example", password = "new-pass-1")
        assertTrue(preferences.getString("auth_token", null)!!.isNotBlank())
    }
}
