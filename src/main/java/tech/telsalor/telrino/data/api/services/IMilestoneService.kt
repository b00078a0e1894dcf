/*
 * Declares no endpoints; the interface body is empty.
 */
package tech.telsalor.telrino.data.api.services

interface IMilestoneService {
}
