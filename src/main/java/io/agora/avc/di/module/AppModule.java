/*
 * A final class with no members, so it supplies no bindings.
 */
package io.agora.avc.di.module;

public final class AppModule {
}
