/*
 * Empty marker interface that adds no members, only a type for classes to implement.
 */
package com.telnono.videos.protocol.common

interface NetworkObject {
}
