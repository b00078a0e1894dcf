/*
 * Empty interface: it declares no endpoints, so it offers no calls.
 */
package tech.telsalor.telrino.data.api.services

interface IVaccinationBabyService {
}
