/*
 * Spring Data repository of SimpleFile rows keyed by uuid.
 */
package nc.core.baseDb.dao;

import java.util.UUID;

import nc.core.baseDb.entity.SimpleFile;

import org.springframework.data.jpa.repository.JpaRepository;

public interface SimpleFileDao extends JpaRepository<SimpleFile, UUID> {
}
