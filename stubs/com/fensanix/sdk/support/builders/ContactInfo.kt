/*
 * The user's contact details that go with each chat message: name, email, phone and a free
 * description.
 */
package com.fensanix.sdk.support.builders

data class ContactInfo(
    val name: String,
    val email: String,
    val phone: String,
    val description: String
)
