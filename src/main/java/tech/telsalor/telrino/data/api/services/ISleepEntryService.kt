/*
 * Declares an empty service type with no calls.
 */
package tech.telsalor.telrino.data.api.services

interface ISleepEntryService
