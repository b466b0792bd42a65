/*
 * Delivery status of a client message: on its way, delivered, or failed.
 */
package com.fensanix.sdk.model.pojo.message

enum class MessageStatus { Sending, Sent, Error }
