/*
 * Bundles the routine entries with the dashboard widgets in one response.
 */
package tech.telsalor.telrino.data.api.models.responsive_routine

data class ResponsiveRoutineDashboardData(
    val routine: List<Routine>,
    val widgets: List<Widget>
)
